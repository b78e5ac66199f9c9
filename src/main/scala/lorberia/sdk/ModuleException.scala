package lorberia.sdk

/**
 * Failure of a Lorberia module, named by its class name.
 */
class ModuleException(message: String, module: String) extends Exception(message)
