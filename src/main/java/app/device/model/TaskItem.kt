/*
 * A task entry with non-null fields that can go through Java serialization.
 */
package app.device.model

import java.io.Serializable

/**
 * Because action is typed Any, serialization succeeds only if its runtime value is itself
 * Serializable.
 */
data class TaskItem(
        var action: Any, var taskDesc: String, var taskType: String
) : Serializable
