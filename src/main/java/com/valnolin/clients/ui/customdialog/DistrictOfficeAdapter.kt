package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.IdentityModel

/** Rows of DistrictOfficeSheet: names. */
class DistrictOfficeAdapter(context: Context) : SheetAdapter<IdentityModel>(context, { it.name })
