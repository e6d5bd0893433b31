/*
 * Saved state for the suspending test-loading routine in GoetheTestViewModel. The fields keep its
 * label, result, response, formatter, current skill and three iterators across suspensions.
 * invokeSuspend stores the resumed result and calls loadTests again with this frame.
 */
package app.coroutines;

import com.belmevex.faztaa.data.models.ResponseGoetheTest;
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import j$.time.format.DateTimeFormatter;

import java.util.Iterator;

import continuation.Continuation2;
import suspending.SuspendFrame;

public final class GoetheTestContinuation extends SuspendFrame {
    public final GoetheTestViewModel model;

    public Object result;
    public int label;
    public ResponseGoetheTest.Skill skill;
    public GoetheTestViewModel viewModel;
    public DateTimeFormatter dateFormatter;
    public ResponseGoetheTest response;
    public Iterator skillIterator;
    public Iterator testIterator;
    public Iterator itemIterator;

    public GoetheTestContinuation(GoetheTestViewModel viewModel, Continuation2 completion) {
        super(completion);
        this.model = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit flags this frame as resumed
        label |= Integer.MIN_VALUE;
        // The routine's return value is passed back unchanged to whoever resumed this frame.
        Object outcome = GoetheTestViewModel.loadTests(this.model, null, this);
        return outcome;
    }
}
