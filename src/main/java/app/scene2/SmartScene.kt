/*
 * Holds one scene record as mutable nullable fields and renders them as a single debug string.
 */
package app.scene2

/**
 * Every property is a nullable var in the primary constructor, so the generated equals, hashCode
 * and copy cover all fifteen of them, and any of them may be absent.
 */
data class SmartScene(
    var action: String?,
    var condition: String?,
    var createTime: String?,
    var executeName: String?,
    var familyId: String?,
    var id: String?,
    var onOff: Int?,
    var conditionIconList: List<String?>?,
    var taskIconList: List<String?>?,
    var recommendSceneId: String?,
    var taskDTOList: List<Any?>?,
    var conditionDTOList: List<Any?>?,
    var originJson: String?,
    var showFirstPage: Boolean?,
    var conditionAndOr: String?
) {
    /**
     * Replaces the generated text with the label WS and lists the fields in constructor order;
     * string concatenation prints null fields as null and lists through their own toString.
     */
    override fun toString(): String =
        "WS(action=" + action + ", condition=" + condition + ", createTime=" + createTime + ", executeName=" +
            executeName + ", familyId=" + familyId + ", id=" + id + ", onOff=" + onOff + ", conditionIconList=" +
            conditionIconList + ", taskIconList=" + taskIconList + ", recommendSceneId=" + recommendSceneId +
            ", taskDTOList=" + taskDTOList + ", conditionDTOList=" + conditionDTOList + ", originJson=" +
            originJson + ", showFirstPage=" + showFirstPage + ", conditionAndOr=" + conditionAndOr + ")"
}
