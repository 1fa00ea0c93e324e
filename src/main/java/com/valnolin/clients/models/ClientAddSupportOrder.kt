package com.valnolin.clients.models

/**
 * The JSON body of UserApiService.updateSupportOrderToClient, which nothing calls yet.
 */
class ClientAddSupportOrder
