/*
 * Handles a tap on a HomeFragment's questionnaire entry once the network check passes. It first
 * reports tracking event 120133 with the layer type, layer id and schema URL from
 * ShowQuestionnaireData. It then opens either the built-in questionnaire route or the schema URL
 * as a deep link. Last, it hides the questionnaire view.
 */
package app.ui.tracking;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.util2.NetworkChecker;

import com.peldavio.account.dispatch.DeepLinkDispatcher;
import com.peldavio.common.bean.login.ShowQuestionnaireData;
import com.peldavio.oss.R;

import databinding.FeaturedListBinding;

import app.route.QuestionnaireRouter;

import track.TrackEventBuilder;

public final class QuestionnaireClickListener implements View.OnClickListener {
    public final ShowQuestionnaireData data;

    @Override
    public final void onClick(View view) {
        // When the check fails nothing happens: no event is reported, nothing opens, and the view
        // stays visible.
        if (NetworkChecker.checkNetwork()) {
            TrackEventBuilder builder = android.support.v4.media.TrackHelper.startEvent("120133", "eventId", "120133");
            builder.setLayerType(data.getLayerType());
            builder.setLayerId(data.getLayerId());
            builder.setUrl(data.getSchemaUrl());
            builder.report();
            // TextUtils.isEmpty is true for null or empty, so Uri.parse is only reached with a
            // non-empty string.
            if (TextUtils.isEmpty(data.getSchemaUrl())) {
                QuestionnaireRouter.openQuestionnaire(1, 2, owner.getString(R.string.commit_success_questionnaire), 2);
            } else {
                Uri uri = Uri.parse(data.getSchemaUrl());
                DeepLinkDispatcher.handleUri(owner.getContext(), uri);
            }

            owner.viewBinding.questionnaireView.setVisibility(View.GONE);
        }
    }

    public QuestionnaireClickListener(HomeFragment owner, ShowQuestionnaireData data) {
        this.owner = owner;
        this.data = data;
    }
    public final HomeFragment owner;
}
