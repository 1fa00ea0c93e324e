package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.Product

/** Rows of ProductCustomSheet: product names, with the serial number when showSerialNumber is set. */
class ProductCustomSheetAdapter(context: Context, showSerialNumber: Boolean) :
    SheetAdapter<Product>(context, { it.name }, if (showSerialNumber) { p -> p.serialNumber } else null)
