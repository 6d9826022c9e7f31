package app.scene2

/**
 * 描述:场景面板
 */
data class ScenePanel(
    var id: String?,
    var scenePanelName: String?,
    var scenePanelIcon: String?,
    var scenePanelColor: String?,
    var familyId: String?,
    var createTime: String?,
    var sceneId: String?,
    var sceneName: String?,
    var property: String?,
    var panelOrder: Int?
)
