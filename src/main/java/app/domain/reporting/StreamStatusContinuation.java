/*
 * Holds the state of a ReportStreamStatusUseCase run call that can suspend at two points:
 * invokeSuspend records the result, sets label's sign bit, and re-enters run with itself as the
 * continuation.
 */
package app.domain.reporting;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.domain.usecases.radio.ReportStreamStatusUseCase", f = "ReportStreamStatusUseCase.kt", l = {19, 22}, m = "run")
final public class StreamStatusContinuation extends ContinuationImpl {
    // Slots for values that must survive between the two suspension points; this class itself
    // never reads or writes them.
    public ReportStreamStatusUseCase.StepState stepState;
    public int label;
	public ReportStreamStatusUseCase stepUseCase;
    public Object result;
    final public ReportStreamStatusUseCase useCase;

	public StreamStatusContinuation(ReportStreamStatusUseCase useCase, ContinuationImpl completion) {
		super(completion);
		this.useCase = useCase;
	}

	@Override
	final public Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= 0x80000000;
		return this.useCase.run(null, this);
	}

}
