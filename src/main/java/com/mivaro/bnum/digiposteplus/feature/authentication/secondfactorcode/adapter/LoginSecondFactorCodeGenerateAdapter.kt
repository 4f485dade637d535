/*
 * Shows the codes in a RecyclerView, one row per GenerateCodeVO, with each row bound by
 * LoginSecondFactorCodeGenerateViewHolder. setCodes replaces the whole list.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode.GenerateCodeVO

class LoginSecondFactorCodeGenerateAdapter : RecyclerView.Adapter<LoginSecondFactorCodeGenerateViewHolder>(){
    private var codes: List<GenerateCodeVO> = listOf()

    override fun getItemCount() = codes.count()

    override fun onBindViewHolder(holder: LoginSecondFactorCodeGenerateViewHolder, position: Int) {
        holder.bind(codes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginSecondFactorCodeGenerateViewHolder {
        return LoginSecondFactorCodeGenerateViewHolder(parent)
    }

    fun setCodes(value: List<GenerateCodeVO>) {
        codes = value
        // A full refresh suits this data, since every tick changes the remaining time of every
        // item.
        notifyDataSetChanged()
    }
}
