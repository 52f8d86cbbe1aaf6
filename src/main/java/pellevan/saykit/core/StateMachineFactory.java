/*
 * Static factory that builds a StateMachine from the given AppServices2.
 */
package pellevan.saykit.core;

public abstract class StateMachineFactory {
   public static final StateMachine createStateMachine(AppServices2 services) {
      return new StateMachine(services);
   }
}
