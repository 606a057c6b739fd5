/*
 * Declares the decision calls as annotated interface methods, each bound to a service path. The
 * three legacy /adobe-services calls take a header map and a metadata map, carry a PASSLEGACY tag
 * and return String results.
 */
package com.adobe.adobepass.accessenabler.api.decision;

import Ia.b_2;

import La.c_2;
import La.d_2;
import La.e_2;
import La.f_2;
import La.j_2;
import La.o_2;
import La.u_2;

import com.adobe.adobepass.accessenabler.models.decision.PreauthorizeResponse;
import com.adobe.adobepass.accessenabler.models.legacy.PASSLEGACY;

import java.util.ArrayList;
import java.util.Map;

public interface DecisionServiceAPI
{
    @o_2("/adobe-services/authorizeDevice")
    @e_2
    @PASSLEGACY("authorization")
    b_2<String> authorizeDevice(@j_2 Map<String, String> tokenHeaders, @d_2 Map<String, String>  authorizationMetadataMap);

    /**
     * This is the only call here without a PASSLEGACY tag, and its result is typed as
     * PreauthorizeResponse rather than String.
     */
    @f_2("/api/v1/preauthorize")
    b_2<PreauthorizeResponse> preauthorize(@j_2 Map<String, String> tokenHeaders, @u_2 Map<String, String> queryParams);

    /**
     * Besides the two maps, it takes a list of resource IDs bound under the name resource_id.
     */
    @o_2("/adobe-services/preauthorize")
    @e_2
    @PASSLEGACY("preauthorization")
    b_2<String> legacyPreauthorize(@j_2 Map<String, String> tokenHeaders,@d_2 Map<String, String>  authorizationMetadataMap, @c_2("resource_id") ArrayList<String> call_param_res_id);

    @o_2("/adobe-services/deviceShortAuthorize")
    @e_2
    @PASSLEGACY("mediatoken")
    b_2<String> mediatoken(@j_2 Map<String, String> tokenHeaders, @d_2 Map<String, String>  mediaTokenMetadataMap);
}
