// Stand-in for Compose's remember-event dispatcher.
package unnamed;

import java.util.ArrayList;

public class Dispatcher {
    public Object changeSet;
    public Object queue = new Queue();
    public final ArrayList<Message> messages = new ArrayList<>();

    public void dispatch(Message message) { messages.add(message); }
}
