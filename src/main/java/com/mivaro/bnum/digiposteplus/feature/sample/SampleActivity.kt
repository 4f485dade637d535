/*
 * Screen that asks SampleViewModel to load once its dependencies are injected. On creation it
 * shows the app name with a build label and wires buttons that open the UI component showcase and
 * several membership screens. Injection goes through the SampleModule that createModule supplies,
 * and that module binds SampleViewModel before onDependenciesInjected runs.
 */
package com.mivaro.bnum.digiposteplus.feature.sample

import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.CollectedMembershipFormActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.RoutedMembershipFormActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external.AddExternalMembershipActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_sample.*

class SampleActivity : BaseActivity(R.layout.activity_sample) {

    @Inject
    lateinit var sampleViewModel: SampleViewModel

    // load must wait for this hook, because sampleViewModel is lateinit and reading it before
    // injection throws.
    override fun onDependenciesInjected() {
        super.onDependenciesInjected()
        sampleViewModel.load()
    }

    override fun createModule(): SampleModule {
        return SampleModule(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        version_code.text = "${getString(R.string.app_name)}  3.9.0 226"
        sample_activity_ui_template.setOnClickListener {
            startActivity(UiSampleActivity.createIntent(this))
        }

        // Each button opens its target screen, passing a fixed identifier string to that screen's
        // createIntent.
        sample_activity_membership_form_routed.setOnClickListener {
            startActivity(RoutedMembershipFormActivity.createIntent(this, "SAMPLEEM03"))
        }

        sample_activity_membership_form_collected.setOnClickListener {
            startActivity(CollectedMembershipFormActivity.createIntent(this, "7072208"))
        }

        sample_activity_membership_details.setOnClickListener {
            startActivity(MembershipDetailsActivity.createIntent(this, "f50f5159933844f3b58e5cadbc5788da"))
        }

        sample_activity_external_sender.setOnClickListener {
            startActivity(AddExternalMembershipActivity.createIntent(this, "DEMOSENDER", "https://sender-portal.example/v1.0/fr/demo_sender.html", true, "http://www.google.fr", null, null, null))

        }
    }
}
