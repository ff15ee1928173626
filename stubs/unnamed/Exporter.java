// Stand-in for the receiver of HabitSyncTask's two side-by-side jobs.
package unnamed;

public class Exporter {
}
