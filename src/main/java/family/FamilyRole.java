package family;

/**
 * The role a user has in a family, by the roleId a FamilyInfo carries: an ordinary member may not add or edit scenes.
 */
public enum FamilyRole {
    Owner("1"),
    Ordinary("3");

    private final String roleId;

    FamilyRole(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }
}
