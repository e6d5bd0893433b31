/*
 * Coroutine body that sets the view model's status to DOING and then requests skill detail. It
 * finds the current skill type's position in the SkillGoetheTestType entries and adds one. It then
 * hands a GetDetailSkillJob, carrying that number and the loaded test's id, to s7_2.i with the
 * aq.g0_2.c context.
 */
package app.goethe.ui;

import com.belmevex.faztaa.domain.models.GoetheTest;
import com.belmevex.faztaa.domain.models.SkillGoetheTestType;
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import java.util.List;

import app.coroutines.GetDetailSkillJob;
import app.coroutines.SkillType;

import aq.CoroutineScope;

import hp.Continuation;

import ip.CoroutineSingletons;

import dp.Unit;

import jp.SuspendLambda;

import app.auth3.r7_2;
import app.auth3.s7_2;

import qp.Function2;

public final class StartSkillTestLambda extends SuspendLambda implements Function2 {
    public final GoetheTestViewModel viewModel$inlined;

    public StartSkillTestLambda(GoetheTestViewModel goetheTestViewModel$totalTests, Continuation $completion) {
        super(2, $completion);
        this.viewModel$inlined = goetheTestViewModel$totalTests;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartSkillTestLambda(this.viewModel$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartSkillTestLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d($result);
        GoetheTestViewModel viewModel = this.viewModel$inlined;
        // Set before the job is created and not undone here, whatever the job later does.
        viewModel.statusState.setValue(SkillType.DOING);
        GoetheTest goetheTest = viewModel.goetheTest;
        // With no test loaded, the id is null and is passed on to the job as null.
        Integer id = goetheTest != null ? goetheTest.getId() : null;
        List entries = SkillGoetheTestType.getEntries();
        GoetheTest.SkillGoetheTest skillGoetheTest = viewModel.skillGoetheTest;
        // A null skill type makes indexOf return -1, so the number sent becomes 0. The first entry
        // gives 1.
        SkillGoetheTestType skillType = skillGoetheTest != null ? skillGoetheTest.getSkillType() : null;
        // skill numbers are one-based positions in the skill type list
        int nextIndex = entries.indexOf(skillType) + 1;
        Integer nextSkill = Integer.valueOf(nextIndex);
        // The job also gets false and three nulls, and the call uses flag 2, the same as the load
        // in TestStartLambda.
        s7_2.i(h7.f_2.A(viewModel), aq.g0_2.c, 0, new GetDetailSkillJob(viewModel, nextSkill, id, false, null, null, null), 2);
        return Unit.INSTANCE;
    }
}
