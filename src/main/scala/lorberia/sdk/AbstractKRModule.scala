package lorberia.sdk

import lorberia.sdk.Types._

/**
 * Base class of a Lorberia knowledge-representation module, driven by the host.
 */
abstract class AbstractKRModule {
  def onInitialize(block: String): Unit
  def onFinalize(block: String): Unit
  def onCycle(block: String): Unit
  def query(block: String, subst: Substitution): QueryReturnValue
  def update(block: String, subst: Substitution): Unit
}
