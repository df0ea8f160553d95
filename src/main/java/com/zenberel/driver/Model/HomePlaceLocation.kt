/*
 * Serializable Gson model of a saved home location, whose JSON "long" key maps to lng.
 */
package com.zenberel.driver.Model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomePlaceLocation(

    @SerializedName("id") var id: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("enableAccess") var enableAccess: Int? = null,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("long") var lng: Double? = null

) : Serializable {
    /**
     * Two locations are equal only when both ids are non-blank and match, so a location with a
     * null or blank id equals nothing, not even itself; hashCode uses the id alone to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        val data: HomePlaceLocation = other as? HomePlaceLocation ?: return false
        return if (!data.id.isNullOrBlank() && !this.id.isNullOrBlank()) {
            this.id == data.id
        } else {
            false
        }
    }

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
