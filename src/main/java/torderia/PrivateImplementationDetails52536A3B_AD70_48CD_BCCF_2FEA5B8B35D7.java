/*
 * Holds a set of public static Dictionary_2 slots in a class with no other state and no methods
 * beyond a constructor and a serialization hook. None of the slots is assigned here, so each one
 * stays null until other code stores a dictionary in it. Unlike cField and eJsonAggregate, it has
 * no nested __Attrib and no _GetType.
 */
package torderia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Runtime.Serialization.FormatterServices;

public class PrivateImplementationDetails52536A3B_AD70_48CD_BCCF_2FEA5B8B35D7 extends system.Object implements Cloneable, ITypeableImplementable
{
  /**
   * This is the only constructor, so every instance needs an ITypeable, which goes straight to the
   * base class.
   */
  public PrivateImplementationDetails52536A3B_AD70_48CD_BCCF_2FEA5B8B35D7(ITypeable typeable)
  {
    super(typeable);
  }
  
  public static final long versionSignature = 1355918497L;
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      // Static fields are never part of default serialization, so none of the dictionaries below
      // is written here.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, ownClass == null ? (ownClass = Class.forName("torderia.PrivateImplementationDetails52536A3B_AD70_48CD_BCCF_2FEA5B8B35D7")) : ownClass);
    }
    catch (Throwable thrown)
    {
      // Failures from the stream or from Class.forName leave unchecked through rethrow.
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Never returns normally, and the erased cast keeps the original exception type.
    throw (T) thrown;
  }
  
  private static Class ownClass;
  
  public static final long serialVersionUID = 13303790L;
  
  /**
   * Thirty-seven fields follow, all public, static and non-final, so any code can replace a shared
   * dictionary at any time; names that share a prefix differ only in their trailing number, such
   * as the _1 to _4 group.
   */
  public static Dictionary_2 $$method0x60000b4_1;
  
  public static Dictionary_2 $$method0x60000c5_1;
  
  public static Dictionary_2 $$method0x60000d7_1;
  
  public static Dictionary_2 $$method0x60000fd_1;
  
  public static Dictionary_2 $$method0x6000108_1;
  
  public static Dictionary_2 $$method0x600011b_1;
  
  public static Dictionary_2 $$method0x6000122_1;
  
  public static Dictionary_2 $$method0x600012c_1;
  
  public static Dictionary_2 $$method0x600012f_1;
  
  public static Dictionary_2 $$method0x6000135_1;
  
  public static Dictionary_2 $$method0x600013a_1;
  
  public static Dictionary_2 $$method0x6000144_1;
  
  public static Dictionary_2 $$method0x6000157_1;
  
  public static Dictionary_2 $$method0x6000161_1;
  
  public static Dictionary_2 $$method0x6000168_1;
  
  public static Dictionary_2 $$method0x6000168_2;
  
  public static Dictionary_2 $$method0x600016d_1;
  
  public static Dictionary_2 $$method0x6000179_1;
  
  public static Dictionary_2 $$method0x6000184_1;
  
  public static Dictionary_2 $$method0x600019f_1;
  
  public static Dictionary_2 $$method0x60001a1_1;
  
  public static Dictionary_2 $$method0x60001a4_1;
  
  public static Dictionary_2 $$method0x60001a5_1;
  
  public static Dictionary_2 $$method0x60001fe_1;
  
  public static Dictionary_2 $$method0x6000201_1;
  
  public static Dictionary_2 $$method0x6000227_1;
  
  public static Dictionary_2 $$method0x6000227_2;
  
  public static Dictionary_2 $$method0x6000227_3;
  
  public static Dictionary_2 $$method0x6000227_4;
  
  public static Dictionary_2 $$method0x600024d_1;
  
  public static Dictionary_2 $$method0x6000254_1;
  
  public static Dictionary_2 $$method0x600025a_1;
  
  public static Dictionary_2 $$method0x600027a_1;
  
  public static Dictionary_2 $$method0x600027e_1;
  
  public static Dictionary_2 $$method0x600029b_1;
  
  public static Dictionary_2 $$method0x60002a0_1;
  
  public static Dictionary_2 $$method0x60002d1_1;
}
