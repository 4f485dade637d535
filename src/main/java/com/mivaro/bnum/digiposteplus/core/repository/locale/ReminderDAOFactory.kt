/*
 * Builds ReminderDAO instances, unscoped and not singleton, with injected fields filled before
 * return.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ReminderDAO$$Factory` : Factory<ReminderDAO> {

    /**
     * Created once and reused for every instance.
     */
    private val memberInjector: MemberInjector<ReminderDAO> = `ReminderDAO$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun createInstance(scope: Scope): ReminderDAO {
        val targetScope = getTargetScope(scope)
        val reminderDAO = ReminderDAO()
        // Must run before return so resources is set when callers get the DAO.
        memberInjector.inject(reminderDAO, targetScope)
        return reminderDAO
    }
    override fun getTargetScope(scope: Scope) = scope
}
