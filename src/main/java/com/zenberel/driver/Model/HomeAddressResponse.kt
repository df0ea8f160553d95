/*
 * Gson response model carrying a status flag, saved home locations, the current home address and a
 * status code, each nullable.
 */
package com.zenberel.driver.Model

import com.google.gson.annotations.SerializedName

data class HomeAddressResponse(
	@SerializedName("status")
	val status: Boolean?,

	@SerializedName("data")
	val data: List<HomePlaceLocation>?,

	@SerializedName("currentHomeAddress")
	val currentHomeAddress: HomePlaceLocation?,

	@SerializedName("statusCode")
	val statusCode: Int?
)
