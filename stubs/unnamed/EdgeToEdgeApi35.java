// Stand-in for androidx.activity's EdgeToEdgeApi35: as API 30 (from API 35 the platform itself draws apps edge to edge).
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
