/*
 * Replaces one route's handler in a Backend's private route map with a wrapper. Server-sent-event
 * answers then stall after their last event instead of ending, while other answers pass through
 * unchanged. close puts the saved handler back and opens the single-use gate, which releases every
 * stream waiting on it.
 */
package backend;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Test helper: the answer streams of one route stay open after their last event until closed. */
public final class HeldStreams implements AutoCloseable {
  private final CountDownLatch gate = new CountDownLatch(1);
  private final Map<String, Backend.H> routes;
  private final String route;
  private final Backend.H original;

  @SuppressWarnings("unchecked")
  public HeldStreams(Backend backend, String route) throws ReflectiveOperationException {
    Field field = Backend.class.getDeclaredField("routes");
    field.setAccessible(true);
    routes = (Map<String, Backend.H>) field.get(backend);
    this.route = route;
    original = routes.get(route);
    // The wrapper still calls the saved handler, so the route answers exactly as before except
    // that the stream's end is held.
    routes.put(route, r -> held(original.handle(r)));
  }

  private Object held(Object answer) {
    if (!(answer instanceof Backend.Sse s)) {
      return answer;
    }
    // The events are copied into a list whose iterator is overridden. Only the end of iteration
    // changes; each event is still handed out in order.
    return new Backend.Sse(new ArrayList<>(s.events()) {
      @Override
      public Iterator<String[]> iterator() {
        Iterator<String[]> events = super.iterator();
        return new Iterator<>() {
          @Override
          public boolean hasNext() {
            try {
              if (!events.hasNext()) {
                // A reader at the end blocks here until close counts the gate down. Once the gate
                // is open, later checks return at once.
                gate.await();
              }
            } catch (InterruptedException e) {
              // Restores the interrupt flag and then reports the end, so an interrupted reader
              // finishes its stream instead of waiting on.
              Thread.currentThread().interrupt();
            }
            return events.hasNext();
          }

          @Override
          public String[] next() {
            return events.next();
          }
        };
      }
    });
  }

  @Override
  public void close() {
    // The original goes back before the gate opens, so requests made after close are not held, and
    // streams already waiting are released.
    routes.put(route, original);
    gate.countDown();
  }
}
