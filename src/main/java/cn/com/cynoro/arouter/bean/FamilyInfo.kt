/*
 * Holds a family record whose properties are all mutable and nullable, including a nullable list
 * of RoomInfo.
 */
package cn.com.cynoro.arouter.bean

/**
 * Reassigning any var changes equals and hashCode results.
 */
data class FamilyInfo(var familyName: String?,
                      var familyAddress: String?,
                      var id: String?,
                      var userId: String?,
                      var roomVoList: List<RoomInfo>?,
                      var city: String?,
                      var latitude: String?,
                      var longitude: String?,
                      var roleId: String?)
