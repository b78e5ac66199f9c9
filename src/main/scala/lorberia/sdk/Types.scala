package lorberia.sdk

/**
 * Types shared by Lorberia modules.
 */
object Types {
  /**
   * Variable names mapped to their values, None for an unbound variable.
   */
  type Substitution = Map[String, Option[Any]]

  /**
   * Whether the query held, with the resulting substitution.
   */
  type QueryReturnValue = (Boolean, Substitution)
}
