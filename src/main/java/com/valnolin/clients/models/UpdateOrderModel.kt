/*
 * Bundles a list of order items with a status string for passing through a Parcel. The item count
 * is written first so the reader knows how many items to rebuild before it reads the status.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class UpdateOrderModel(

    val productOrder: List<OrderItem>,

    val status: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With an empty list this writes 0, and the loop in createFromParcel then runs zero times.
        parcel.writeInt(productOrder.size)
        productOrder.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateOrderModel> {

        override fun createFromParcel(parcel: Parcel): UpdateOrderModel {
            var orderList = mutableListOf<OrderItem>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                orderList.add(OrderItem.createFromParcel(parcel))
            }
            return UpdateOrderModel(orderList, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UpdateOrderModel?> {
            return arrayOfNulls(size)
        }
    }

}
