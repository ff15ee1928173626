// Stand-in for the request HabitSyncTask's side-by-side jobs share.
package unnamed;

public class ExportRequest {
}
