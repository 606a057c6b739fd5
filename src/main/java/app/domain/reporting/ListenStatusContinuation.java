/*
 * Resumes a suspended call to the run method of an AuthenticationTokenCallable: invokeSuspend
 * stores the resumed result, flags label, and calls run again with this object as the
 * continuation.
 */
package app.domain.reporting;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.domain.usecases.radio.ReportListenStatusUseCase", f = "ReportListenStatusUseCase.kt", l = 19, m = "run")
final public class ListenStatusContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    final public AuthenticationTokenCallable useCase;

	public ListenStatusContinuation(AuthenticationTokenCallable useCase, ContinuationImpl completion) {
		super(completion);
		this.useCase = useCase;
	}

	@Override
	final public Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit flags a resumption, and the low bits keep the suspension point.
		this.label |= 0x80000000;
		return this.useCase.run(null, this);
	}

}
