/*
 * Shows a selectable list of server environments and persists the one the user taps. onCreate
 * builds a fixed list of EnvItem entries, reads the saved Env from shared preferences and hands
 * both to a binding adapter whose cell block marks the entry matching the saved Env. Tapping
 * another entry saves its Env, clears the selected agency in the agency cache and shows a toast
 * naming the new environment.
 */
package com.pelvivio.link.common.feature.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.link.common.common.views.list.BasicBindingViewHolder
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.common.common.views.list.ItemRecyclerViewAdapter
import com.pelvivio.link.common.feature.R
import com.pelvivio.link.common.feature.databinding.CommonActivityEnvConfigBinding
import com.pelvivio.link.common.feature.databinding.CommonListCellEnvBinding
import com.pelvivio.networkmodule.network.Env
import com.pelvivio.networkmodule.network.getEnv
import com.pelvivio.networkmodule.network.saveEnv
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplInt
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplPERF
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplProd
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplProdCA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplQA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplQACA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplREG
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplUAT

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class EnvConfigActivity : BaseActivity(), DIAware {


    /**
     * Finds the nearest DI container through the Android context; the instance() lookups in
     * onCreate resolve from it.
     */
    override val di: DI by closestDI()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommonActivityEnvConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets data-binding expressions in the layout observe LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        val list = buildEnvList()

        // These delegates resolve lazily, so the agency cache is only fetched when a tap actually
        // switches environments.
        val agencyCache: IAgencyCache by instance()
        val sharedPreferences: SharedPreferences by instance()
        // Read once; the check marks and the early return below both compare against this value,
        // not a fresh read.
        val env = getEnv(sharedPreferences)
        binding.envList.adapter = BasicViewBindingAdapter(
            lifecycleOwner = this,
            items = list,
            cellLayoutRes = R.layout.common_list_cell_env
        ) { _: Int,
            item: EnvItem,
            _: ItemRecyclerViewAdapter<EnvItem, BasicBindingViewHolder<CommonListCellEnvBinding>>,
            ->
            data = item
            // An Env outside the six listed entries leaves every cell unchecked.
            isChecked = item.env == env
            onChecked = View.OnClickListener onChecked@{
                if (env == item.env) {
                    // 如果选中当前选项，什么也不干。
                    return@onChecked
                }

                saveEnv(item.env, sharedPreferences)
                agencyCache.clearSelectedAppAgency()
                ActiveToast.showError(context = this@EnvConfigActivity, "Switch to ${item.env.name}")
            }
        }
    }

    /**
     * Fixed display order INT, QA, PERF, UAT, REG, PROD, with new config objects on each call;
     * only QA and PROD put a different config in the second slot.
     */
    private fun buildEnvList(): List<EnvItem> {
        val list = mutableListOf<EnvItem>()
        list += EnvItem(IServerConfigImplInt(), IServerConfigImplInt(), Env.INT)
        list += EnvItem(IServerConfigImplQA(), IServerConfigImplQACA(), Env.QA)
        list += EnvItem(IServerConfigImplPERF(), IServerConfigImplPERF(), Env.PERF)
        list += EnvItem(IServerConfigImplUAT(), IServerConfigImplUAT(), Env.UAT)
        list += EnvItem(IServerConfigImplREG(), IServerConfigImplREG(), Env.REG)
        list += EnvItem(IServerConfigImplProd(), IServerConfigImplProdCA(), Env.PROD)
        return list
    }
}
