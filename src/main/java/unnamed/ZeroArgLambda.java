package unnamed;

public final class ZeroArgLambda implements Tracker {
   public final int kind;
   public final Source source;

   public ZeroArgLambda(Source source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Source source = this.source;
      switch(kind) {
      case 0:
         return source.metrics.start();
      case 1:
         return source.metrics.end();
      default:
         // Scrollable range is the total extent minus what is visible; total 1200 and visible 400
         // give 800.0 as a float.
         return (float)(source.metrics.total() - source.metrics.visible());
      }
   }
}
