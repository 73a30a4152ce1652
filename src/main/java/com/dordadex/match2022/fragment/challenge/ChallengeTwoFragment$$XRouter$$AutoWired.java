/*
 * Fills ChallengeTwoFragment's challengeData from its arguments bundle when the fragment calls
 * XRouter.getInstance().inject(this) in initArgs.
 */
package com.dordadex.match2022.fragment.challenge;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.dordadex.match2022.core.http.entity.ChallengeBean;

import com.xuexiang.xrouter.launcher.XRouter;

import com.xuexiang.xrouter.facade.template.ISyringe;

public class ChallengeTwoFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ChallengeTwoFragment challengeTwoFragment = (ChallengeTwoFragment) target;
        // Needs non-null arguments; a missing challenge_data key makes getParcelable return null,
        // leaving challengeData null.
        challengeTwoFragment.challengeData = (ChallengeBean) challengeTwoFragment.getArguments().getParcelable("challenge_data");
    }
}
