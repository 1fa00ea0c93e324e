package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.UserModel

/** Rows of UserCustomSheet: names. */
class UserSheetAdapter(context: Context) : SheetAdapter<UserModel>(context, { it.name })
