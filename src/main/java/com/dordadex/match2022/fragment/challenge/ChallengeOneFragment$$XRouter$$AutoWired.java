/*
 * When XRouter injects a ChallengeOneFragment, which its initArgs triggers, this copies the
 * parcelable stored under "challenge_data" into the fragment's model field.
 */
package com.dordadex.match2022.fragment.challenge;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.dordadex.match2022.core.http.entity.ChallengeBean;

import com.xuexiang.xrouter.launcher.XRouter;

import com.xuexiang.xrouter.facade.template.ISyringe;

public class ChallengeOneFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ChallengeOneFragment fragment = (ChallengeOneFragment) target;
        // The arguments must be set, or this line throws a NullPointerException.
        fragment.model = (ChallengeBean) fragment.getArguments().getParcelable("challenge_data");
    }
}
