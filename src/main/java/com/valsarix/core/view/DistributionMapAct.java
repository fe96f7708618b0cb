/*
 * Gives the distribution map a titled container: all map content comes from DistributionMapFrag,
 * and the static start method opens it from a Context. The activity starts no requests of its own.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valsarix.R;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.DistributionActBinding;

public class DistributionMapAct extends BaseActivity<HomeViewModel, DistributionActBinding> {


    public static void start(Context context) {
        context.startActivity(new Intent(context, DistributionMapAct.class));
    }

    @Override
    public void dataObserver() {

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("调查分布图");
        // The fragment is created with argument true and put into R.id.frameLayout. The activity
        // itself observes nothing.
        DistributionMapFrag distributionMapFrag = DistributionMapFrag.newInstance(true);
        // replace removes any fragment already in the container first, and commit only schedules
        // the transaction, so the fragment is not attached yet when initViews returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, distributionMapFrag).commit();
    }
}
