package com.valnolin.clients.models

/**
 * The JSON body of a client's buy order, named as in AddOrderModel and UpdateOrderModel.
 */
data class OrderListModel(
    val productOrder: List<OrderItem>
)
