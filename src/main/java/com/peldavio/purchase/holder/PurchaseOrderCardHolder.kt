/*
 * ViewHolder over a ProfileBinding that uses the binding's root as the item view.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.ProfileBinding

class PurchaseOrderCardHolder(val binding: ProfileBinding) :
    RecyclerView.ViewHolder(binding.root)
