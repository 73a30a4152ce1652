/*
 * Reads the "title_name" string from the target GridItemFragment's arguments bundle into its
 * titleName field, and is triggered by XRouter injection.
 */
package com.dordadex.match2022.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;

import com.xuexiang.xrouter.launcher.XRouter;

import com.xuexiang.xrouter.facade.template.ISyringe;

public class GridItemFragment$$XRouter$$AutoWired implements ISyringe {
	private SerializationService serializationService;

    @Override
	public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
		GridItemFragment substitute = (GridItemFragment)target;
		// A bundle without the "title_name" key leaves titleName null.
		substitute.titleName = substitute.getArguments().getString("title_name");
	}
}
