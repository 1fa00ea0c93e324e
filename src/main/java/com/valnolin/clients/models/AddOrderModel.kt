/*
 * Passes an order, meaning a list of OrderItem entries plus the client identifier (serialized as
 * client_id), between Android components through a Parcel. writeToParcel and CREATOR must follow
 * the same field sequence: item count, each item, then client id.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddOrderModel(
        val productOrder: List<OrderItem>,
        @SerializedName("client_id")
        val clientId: String = ""
): Parcelable {

        companion object CREATOR : Parcelable.Creator<AddOrderModel> {
                override fun createFromParcel(parcel: Parcel): AddOrderModel {
                        val orders = arrayListOf<OrderItem>()
                        // Reads in the exact order writeToParcel wrote: count first, then that
                        // many items, then clientId. The !! holds because the non-null clientId
                        // was written.
                        val size = parcel.readInt()
                        repeat(size) { orders.add(OrderItem.createFromParcel(parcel)) }
                        return AddOrderModel(
                                clientId = parcel.readString()!!,
                                productOrder = orders
                        )
                }

                override fun newArray(size: Int): Array<AddOrderModel?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                        writeInt(productOrder.size)
                        productOrder.forEach { it.writeToParcel(this, flags) }
                        writeString(clientId)
                }
        }

}
