package lorberia.sdk

/**
 * Failure of a Lorberia module, named by its class name.
 */
class ModuleException(message: String, val module: String) extends Exception(message)
