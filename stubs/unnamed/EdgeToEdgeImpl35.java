// Stand-in for androidx.activity's edge-to-edge implementation on API 35 (bars drawn edge to edge by the platform).
package unnamed;

public class EdgeToEdgeImpl35 extends EdgeToEdgeImpl30 {
}
