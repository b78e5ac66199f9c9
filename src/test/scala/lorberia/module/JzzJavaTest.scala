/*
 * Checks through JUnit that a JzzJava keeps state across life-cycle calls, binds unbound query
 * variables, throws on an uninstantiated one, and unsets substituted inputs afterward.
 */
package lorberia.module

import org.junit.Test
import org.junit.Assert._
import lorberia.sdk.ModuleException

class JzzJavaTest {
  val module = new JzzJava

  @Test def lifeCycleStateCarriesOver(): Unit = {
    module.onInitialize("x = 1;")
    module.onCycle("x = x + 1;")
    module.onFinalize("x = x * 3;")
    // x goes 1, 2, then 6, so y is bound to Some(6).
    assertEquals((true, Map("y" -> Some(6))), module.query("y = x;", Map("y" -> None)))
  }

  @Test def queryReadsBackUnboundVariables(): Unit = {
    val subst = Map("a" -> Some(2), "r" -> None)
    // r becomes 3, not above 5, so the result is false yet r is still bound.
    assertEquals((false, Map("a" -> Some(2), "r" -> Some(3))), module.query("r = a + 1; r > 5;", subst))
    assertTrue(module.query("r = a;", subst)._1)
    assertNull(module.shell.get("a"))
  }

  @Test(expected = classOf[ModuleException])
  def queryFailsOnUninstantiatedVariable(): Unit = module.query("1;", Map("r" -> None))

  @Test def updateSetsStateAndUnsetsVariables(): Unit = {
    module.update("s = a * 2;", Map("a" -> Some(4)))
    assertEquals(8, module.shell.get("s"))
    assertNull(module.shell.get("a"))
  }
}
