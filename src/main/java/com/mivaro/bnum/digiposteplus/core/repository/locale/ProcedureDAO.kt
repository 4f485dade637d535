/*
 * Keeps two Realm tables, the catalogue of available procedures (Procedure) and the user's own
 * procedures (ProcedureUser), using krealmextensions helpers. Each write runs in a transaction.
 * updateProcedures is the main write path, and saveProcedure reuses it. Before saving, it carries
 * over stored reminders and stamps identifiers on nested assets. Reads either return the first
 * match or a Flowable that emits again when the table changes. Some streams filter inside the
 * Realm query, while others load every row and filter in memory through the private helpers.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.extension.realm.composeIdentifier
import com.mivaro.bnum.digiposteplus.core.extension.realm.isTask
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import io.realm.RealmQuery
import javax.inject.Inject

/**
 * DAO to manage available procedures and user procedures.
 */
class ProcedureDAO @Inject constructor() {
  @Inject
  lateinit var resources : Resources

  /**
   * Deletes and saves in one transaction, so the catalogue ends up holding exactly the given list.
   * An empty list clears it.
   */
  fun updateAvailableProcedures(procedures : List<Procedure>) {
    executeTransaction {
      Procedure().deleteAll()
      procedures.saveAll()
    }
  }

  /**
   * Adds or replaces one entry without wiping the others. Because forceOverrideReminder stays
   * false, an already stored entry with the same userProcedureId keeps its reminder.
   */
  fun saveProcedure(procedure: ProcedureUser) {
    updateProcedures(listOf(procedure), deleteAllBeforeUpdate = false)
  }

  /**
   * Does nothing if no stored user procedure matches the id.
   */
  fun updateProcedureReminder(userProcedureId : String, reminder: Reminder) {
    ProcedureUser().queryFirst { filterByUserProcedureId(this, userProcedureId) }?.let { user ->
      executeTransaction {
        // The previous Reminder is deleted so it does not stay behind as an unlinked row once it
        // is replaced.
        user.deadline?.deleteFromRealm()
        user.deadline = reminder
        user.save()
      }
    }
  }

  fun updateProcedures(userProcedures: List<ProcedureUser>?, forceOverrideReminder : Boolean = false, deleteAllBeforeUpdate : Boolean = true) {
    executeTransaction {
      // The existing rows are read before the optional wipe so that their deadlines can still be
      // carried over.
      val currentUserProcedures = ProcedureUser().queryAll()
      if (deleteAllBeforeUpdate) {
        ProcedureUser().deleteAll()
      }
      // Example with the default flags: stored A has reminder R, and the input is [A', B]. The
      // table is cleared, A' takes deadline R, B keeps its own, and both are saved. A null list
      // with deleteAllBeforeUpdate only clears the table.
      userProcedures?.let { procedures ->
        if (!forceOverrideReminder) {
          // Keep the reminder already stored for each matching user procedure
          currentUserProcedures.forEach { userProcedure ->
            procedures.firstOrNull { it.userProcedureId == userProcedure.userProcedureId }?.let { copyProcedures ->
              copyProcedures.deadline = userProcedure.deadline
            }
          }
        }
        // Precondition: every incoming procedure needs a non-null userProcedureId, or the !! below
        // throws inside the transaction.
        procedures.forEach { procedure ->
          val assets = arrayListOf<ProcedureAssets>()
          procedure.generalProcedureAssets?.apply { assets.addAll(this)}
          procedure.requiredProcedureAssets?.apply { assets.addAll(this)}
          assets.forEach { assignIdentifierRecursively(procedure.userProcedureId!!, it) }
          procedure.documentTypes?.identifier = procedure.userProcedureId
        }
        procedures.saveAll()
      }
    }
  }

  /**
   * Each asset gets an identifier composed from its parent's. Its children are then built from
   * that new identifier, so the chain runs from procedure to asset to nested asset.
   */
  private fun assignIdentifierRecursively(parentIdentifier: String, assets: ProcedureAssets) {
    assets.identifier = assets.composeIdentifier(parentIdentifier)
    assets.assets?.forEach { assignIdentifierRecursively(assets.identifier!!, it) }
  }

  /**
   * Removes every user procedure whose userProcedureId matches.
   */
  fun deleteProcedure(id : String) {
    ProcedureUser().delete { filterByUserProcedureId(this, id) }
  }

  fun observeProceduresWithoutPartners() : Flowable<List<Procedure>> {
    // Procedures with a null or empty associatedPartners list are kept.
    return Procedure().queryAllAsFlowable().map { filterProceduresWithoutPartners(it) }
  }

  fun observeProcedureById(id : String) : Flowable<List<Procedure>> {
    return Procedure().queryAsFlowable { filterByProcedureId(this, id) }
  }

  fun getProcedureByPid(pid : String): Procedure? {
    return Procedure().queryFirst { filterByPid(this, pid) }
  }

  fun observeProcedureUserById(id : String) : Flowable<List<ProcedureUser>> {
    return ProcedureUser().queryAsFlowable { filterByUserProcedureId(this, id) }
  }

  fun getProcedureUserByPid(pid : String) : ProcedureUser? {
    // Matches on the "procedurePid" field directly, not through a private filter helper.
    return ProcedureUser().queryFirst { equalTo("procedurePid", pid) }
  }

  fun observeUsersByMembershipId(membershipId : String) : Flowable<List<ProcedureUser>> {
    // Filtering happens in memory after all rows are loaded.
    return ProcedureUser().queryAllAsFlowable().map { filterUsersByMembershipId(membershipId, it) }
  }

  fun observeProceduresByPartnerName(senderName : String) : Flowable<List<Procedure>> {
    return Procedure().queryAllAsFlowable().map { filterProceduresByPartnerName(senderName, it) }
  }

  fun observeNonTaskUsers() : Flowable<List<ProcedureUser>> {
    // Keeps only users for which the isTask extension is false.
    return ProcedureUser().queryAllAsFlowable().map { filterOutTasks(it) }
  }

  fun observeUsersByPartnerName(senderName : String) : Flowable<List<ProcedureUser>> {
    return ProcedureUser().queryAllAsFlowable().map { filterUsersByPartnerName(senderName, it) }
  }

  private fun filterProceduresWithoutPartners(procedures: List<Procedure>): ArrayList<Procedure> {
    return arrayListOf<Procedure>().apply { procedures.forEach { procedure -> if (procedure.associatedPartners.isNullOrEmpty()) add(procedure) } }
  }

  private fun filterUsersByMembershipId(membershipId: String, users: List<ProcedureUser>): ArrayList<ProcedureUser> {
    return arrayListOf<ProcedureUser>().apply {
      users.forEach { userProcedure -> if (userProcedure.membershipId == membershipId) add(userProcedure) }
    }
  }

  private fun filterProceduresByPartnerName(senderName: String, procedures: List<Procedure>): ArrayList<Procedure> {
    // Needs an exact name match on at least one partner. A null partner list excludes the
    // procedure.
    return arrayListOf<Procedure>().apply { procedures.forEach { procedure -> if (procedure.associatedPartners?.any { it.name == senderName } == true) add(procedure) } }
  }

  private fun filterOutTasks(users: List<ProcedureUser>): ArrayList<ProcedureUser> {
    return arrayListOf<ProcedureUser>().apply { users.forEach { user -> if (!user.isTask) add(user) } }
  }

  private fun filterUsersByPartnerName(senderName: String, users: List<ProcedureUser>): ArrayList<ProcedureUser> {
    return arrayListOf<ProcedureUser>().apply { users.forEach { user -> if (user.associatedPartners?.any { it.name == senderName } == true) add(user) } }
  }

  /**
   * These field-name strings must match the Realm model property names, or the query fails at
   * runtime.
   */
  private fun filterByUserProcedureId(query: RealmQuery<ProcedureUser>, userProcedureId: String) {
    query.equalTo("userProcedureId", userProcedureId)
  }

  private fun filterByProcedureId(query: RealmQuery<Procedure>, procedureId: String) {
    query.equalTo("procedureId", procedureId)
  }

  private fun filterByPid(query: RealmQuery<Procedure>, pid: String) {
    query.equalTo("pid", pid)
  }
}
