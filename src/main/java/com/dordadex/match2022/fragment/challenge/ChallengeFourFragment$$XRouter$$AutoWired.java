/*
 * Copies the parcelable stored under "challenge_data" in the fragment's arguments into
 * ChallengeFourFragment.challenge when XRouter injects the fragment.
 * ChallengeFourFragment.initArgs triggers that injection.
 */
package com.dordadex.match2022.fragment.challenge;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.dordadex.match2022.core.http.entity.ChallengeBean;

import com.xuexiang.xrouter.launcher.XRouter;

import com.xuexiang.xrouter.facade.template.ISyringe;

public class ChallengeFourFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ChallengeFourFragment fragment = (ChallengeFourFragment) target;
        // The fragment must have arguments set, or this line throws a NullPointerException.
        fragment.challenge = (ChallengeBean) fragment.getArguments().getParcelable("challenge_data");
    }
}
