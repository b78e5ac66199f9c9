package lorberia.module

import bsh.Interpreter

import lorberia._
import lorberia.sdk._
import lorberia.sdk.Types._

/**
 * Lorberia module interpreting Java statements and expressions.
 * 
 * Implemented using BeanShell: http://beanshell.org/index.html
 *
 */
class JzzJava extends AbstractKRModule {
  /**
   * The BeanShell interpreter.
   */
  val shell: Interpreter = new Interpreter();
  
  /**
   * Every block runs in the same interpreter, so its state carries over between blocks.
   */
  override def onInitialize(block: String) {
    shell.eval(block);
  }
  
  override def onFinalize(block: String) {
    shell.eval(block);
  }
  
  override def onCycle(block: String) {
    shell.eval(block);
  }
  
  /**
   * Implemented using BeanShell's get/set, eval methods. 
   */
  override def query(block: String, subst: Types.Substitution): QueryReturnValue = {
    //add substitution
    subst foreach {kv =>
      kv._2 match {
        // Unbound variables start as null, so a variable the block never assigns is still null
        // when read back.
        case None => shell.set(kv._1, null)
        case Some(x) => shell.set(kv._1, x)
      }
    }
    //run
    val execResult = shell.eval(block) match {
      // Any non-Boolean result, including the null a plain statement yields, counts as success.
      case b: Boolean => b
      case _ => true
    }
    //extract substitution
    val outSubst = for 
      {
      	kv <- subst
      	// Only unbound variables are read back; bound ones keep their supplied values.
      	if (kv._2 == None)
      } yield {
        val v = shell.get(kv._1)
        if (v == null) {
          throw new ModuleException("The query did not instantiate all the supplied variables!\n" + block
                  				    + "\n" + subst.toString + "\n", this.getClass().getName())
        }
        (kv._1, Some(v))
      }
    //remove substitution
    subst foreach { kv => shell.unset(kv._1) }
    
    (execResult, subst ++ outSubst)
  }
  
  /**
   * Implemented using BeanShell's get/set, eval methods. 
   */
  override def update(block: String, subst: Types.Substitution): Unit = {
    //add substitution
    subst foreach { kv =>
      kv._2 match {
        case None => shell.set(kv._1, null)
        case Some(x) => shell.set(kv._1, x)
      }
    }
    //run
    shell.eval(block)
    //remove substitution
    subst foreach { kv => shell.unset(kv._1) }
  }
  
}
