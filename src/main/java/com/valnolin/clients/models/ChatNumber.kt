package com.valnolin.clients.models

import com.google.gson.annotations.SerializedName

/**
 * The company's WhatsApp numbers for sales and for support.
 */
data class ChatNumber(
    @SerializedName("seller_number") val sellerNumber: String? = null,
    @SerializedName("support_number") val supportNumber: String? = null
)
