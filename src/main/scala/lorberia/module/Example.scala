package lorberia.module

/**
 * Plays the host's part: drives a JzzJava through its life cycle.
 */
object Example extends App {
  val module = new JzzJava
  module.onInitialize("n = 1;")
  module.update("n = n + k;", Map("k" -> Some(2)))
  module.onCycle("n = n * 10;")
  println(module.query("r = n + 1; n > 5;", Map("r" -> None)))
  module.onFinalize("print(\"n = \" + n);")
}
