/*
 * Interface for callbacks that receive a completed UserModel result.
 */
package com.valnolin.clients.interfaces

import com.valnolin.clients.models.UserModel

interface OnCompleteListListener {
    fun getAllResultFromCompletion(userModel: UserModel)
}
