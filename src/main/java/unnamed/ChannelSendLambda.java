package unnamed;

import kotlin.Unit;

public final class ChannelSendLambda implements Function1Like {
    public final int state;
    public final SendChannel channel;

    @Override
    public final Object invoke(final Object p1) {
        Unit u = Unit.INSTANCE;
        // state chooses the behaviour. 0 forwards an event payload. Every other value converts a
        // Config, sends it, and closes it whether or not the send succeeds.
        switch (state) {
            case 0:
                channel.deliver(((ChannelEvent) p1).payload, SentinelValues.NONE);
                return u;

            case 1:
                var config = (Config) p1;
                try {
                    this.channel.send(ConfigUtils.fromConfig(config, false));
                } finally {
                    config.close();
                }
                return  u ;

            default:
                Config c = (Config) p1;
                try {
                    this.channel.send(ConfigUtils.fromConfig(c, false));
                } finally {
                    c.close();
                }
                return u;
        }
    }

    public ChannelSendLambda(SendChannel channel, int state) {
        this.state = state;
        this.channel = channel;
    }
}
