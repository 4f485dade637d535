// Stand-in for the older scanning SDK's analysis result: a status from the trigger code and the quadrangle to use.
package com.thegrizzlylabs.geniusscan.sdk.core;

public class QuadrangleAnalyzeResult {

    public final QuadrangleAnalyzeStatus status;
    public final Quadrangle resultQuadrangle;

    public QuadrangleAnalyzeResult(int triggerCode, Quadrangle resultQuadrangle) {
        this.status = QuadrangleAnalyzeStatus.fromCode(triggerCode);
        this.resultQuadrangle = resultQuadrangle;
    }
}
