package com.dordadex.match2022.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;

import o0000.OooO00o_2;

import o00000oo.o0OoOo0_2;

public class GridItemFragment$$XRouter$$AutoWired implements o0OoOo0_2 {
	private SerializationService serializationService;

    @Override
	public void inject(Object target) {
        serializationService = OooO00o_2.OooO0Oo().OooO0oo(SerializationService.class);
		GridItemFragment substitute = (GridItemFragment)target;
		// Throws if the fragment has no arguments bundle; a missing "title_name" key leaves
		// titleName null.
		substitute.titleName = substitute.getArguments().getString("title_name");
	}
}
