// Stand-in for ConvenientBanner's CBViewHolderCreator, which no registry here serves: names the
// page layout and makes a Holder on a page inflated from it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
