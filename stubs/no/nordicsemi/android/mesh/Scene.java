/* Stand-in for Nordic nRF Mesh library: a scene of the mesh network, by its scene number. */
package no.nordicsemi.android.mesh;

public class Scene {
    private final int number;
    private String name;

    public Scene(int number, String name) {
        this.number = number;
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
