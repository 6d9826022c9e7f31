/* Stand-in for Nordic nRF Mesh library: the mesh network as the phone knows it (keys, provisioners, nodes,
   groups, scenes), kept in memory. */
package no.nordicsemi.android.mesh;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.mesh.transport.Element;
import no.nordicsemi.android.mesh.transport.MeshModel;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;
import no.nordicsemi.android.mesh.utils.MeshAddress;
import no.nordicsemi.android.mesh.utils.ProxyFilter;

public class MeshNetwork {
    private static final int MAX_UNICAST_ADDRESS = 0x7FFF;

    private final String meshUUID = UUID.randomUUID().toString();
    private final List<NetworkKey> netKeys = new ArrayList<>();
    private final List<ApplicationKey> appKeys = new ArrayList<>();
    private final List<Provisioner> provisioners = new ArrayList<>();
    private final List<ProvisionedMeshNode> nodes = new ArrayList<>();
    private final List<Group> groups = new ArrayList<>();
    private final List<Scene> scenes = new ArrayList<>();
    private ProxyFilter proxyFilter;
    private int assignedUnicastAddress;

    public List<NetworkKey> getNetKeys() {
        return netKeys;
    }

    public List<ApplicationKey> getAppKeys() {
        return appKeys;
    }

    /** The app key with that key index, or null. */
    public ApplicationKey getAppKey(int keyIndex) {
        for (ApplicationKey key : appKeys) {
            if (key.getKeyIndex() == keyIndex) {
                return key;
            }
        }
        return null;
    }

    public List<Provisioner> getProvisioners() {
        return provisioners;
    }

    public boolean isProvisionerSelected() {
        return getSelectedProvisioner() != null;
    }

    public Provisioner getSelectedProvisioner() {
        for (Provisioner provisioner : provisioners) {
            if (provisioner.isLastSelected()) {
                return provisioner;
            }
        }
        return null;
    }

    /** Makes provisioner the only selected one. */
    public void selectProvisioner(Provisioner provisioner) {
        for (Provisioner p : provisioners) {
            p.setLastSelected(p == provisioner);
        }
    }

    public List<ProvisionedMeshNode> getNodes() {
        return nodes;
    }

    /** The node with that UUID, or null. */
    public ProvisionedMeshNode getNode(String uuid) {
        for (ProvisionedMeshNode node : nodes) {
            if (uuid != null && uuid.equalsIgnoreCase(node.getUuid())) {
                return node;
            }
        }
        return null;
    }

    /** The node that has this unicast address or an element at it, or null. */
    public ProvisionedMeshNode getNode(int address) {
        for (ProvisionedMeshNode node : nodes) {
            if (node.getUnicastAddress() == address || node.getElements().containsKey(address)) {
                return node;
            }
        }
        return null;
    }

    void addNode(ProvisionedMeshNode node) {
        nodes.add(node);
    }

    public boolean deleteNode(ProvisionedMeshNode node) {
        return nodes.remove(node);
    }

    public boolean updateNodeName(ProvisionedMeshNode node, String name) {
        if (!nodes.contains(node)) {
            return false;
        }
        node.setNodeName(name);
        return true;
    }

    /**
     * The lowest unicast address from which elementCount addresses in a row are taken by no node and no
     * provisioner; -1 when the unicast range has no such room.
     */
    public int nextAvailableUnicastAddress(int elementCount, Provisioner provisioner) {
        int count = Math.max(elementCount, 1);
        for (int address = 1; address + count - 1 <= MAX_UNICAST_ADDRESS; address++) {
            boolean free = true;
            for (int a = address; a < address + count && free; a++) {
                free = getNode(a) == null && !isProvisionerAddress(a);
            }
            if (free) {
                return address;
            }
        }
        return -1;
    }

    private boolean isProvisionerAddress(int address) {
        for (Provisioner p : provisioners) {
            if (p.getProvisionerAddress() != null && p.getProvisionerAddress() == address) {
                return true;
            }
        }
        return false;
    }

    /** The unicast address the device being provisioned is given. */
    public void assignUnicastAddress(int address) {
        assignedUnicastAddress = address;
    }

    int getAssignedUnicastAddress() {
        return assignedUnicastAddress;
    }

    public void setProxyFilter(ProxyFilter proxyFilter) {
        this.proxyFilter = proxyFilter;
    }

    /** The group with that address, or null. */
    public Group getGroup(int address) {
        for (Group group : groups) {
            if (group.getAddress() == address) {
                return group;
            }
        }
        return null;
    }

    /** A new group at the lowest group address no group has; null when none is left. The group is not added. */
    public Group createGroup(Provisioner provisioner, String name) {
        for (int address = 0xC000; address <= 0xFEFF; address++) {
            if (getGroup(address) == null) {
                return createGroup(provisioner, address, name);
            }
        }
        return null;
    }

    /** A new group at that address; null when it is no group address. The group is not added. */
    public Group createGroup(Provisioner provisioner, int address, String name) {
        if (!MeshAddress.isValidGroupAddress(address)) {
            return null;
        }
        Group group = new Group(address, name);
        group.setMeshUuid(meshUUID);
        return group;
    }

    /** Adds the group unless one with its address is there already. */
    public boolean addGroup(Group group) {
        if (group == null || getGroup(group.getAddress()) != null) {
            return false;
        }
        return groups.add(group);
    }

    public boolean updateGroup(Group group) {
        return groups.contains(group);
    }

    public boolean removeGroup(Group group) {
        return groups.remove(group);
    }

    /** A room's group: a group at the address the app gives the room. It is not added. */
    public Group createRoomGroup(int address, String name) {
        return createGroup(getSelectedProvisioner(), address, name);
    }

    public boolean addRoomGroup(Group group) {
        return addGroup(group);
    }

    /** The models of all nodes subscribed to the group's address. */
    public List<MeshModel> getModels(Group group) {
        List<MeshModel> models = new ArrayList<>();
        if (group == null) {
            return models;
        }
        for (ProvisionedMeshNode node : nodes) {
            for (Element element : node.getElements().values()) {
                for (MeshModel model : element.getMeshModels().values()) {
                    if (model.getSubscribedAddresses().contains(group.getAddress())) {
                        models.add(model);
                    }
                }
            }
        }
        return models;
    }

    public List<Scene> getScenes() {
        return scenes;
    }

    /** The scene with that number, or null. */
    public Scene getScene(int number) {
        for (Scene scene : scenes) {
            if (scene.getNumber() == number) {
                return scene;
            }
        }
        return null;
    }

    public boolean updateScene(Scene scene) {
        return scenes.contains(scene);
    }

    public boolean removeScene(Scene scene) {
        return scenes.remove(scene);
    }
}
