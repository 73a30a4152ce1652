// Stand-in for com.alibaba.android.vlayout.layout.LinearLayoutHelper (vlayout): rows one under another, which is
// how the RecyclerView stand-in lays out every child.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
