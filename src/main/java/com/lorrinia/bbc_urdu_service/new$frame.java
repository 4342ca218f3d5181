/*
 * Routes Kawa procedure calls to Java code by the numeric selector carried on each ModuleMethod.
 * Each argument count has a pair of methods. A matchN method checks the argument types, stores the
 * arguments in the CallContext and sets pc to the number of arguments. The matching applyN method
 * casts the arguments and invokes the target. Most targets are instance methods on the shared
 * $main field, but selectors 16, 18, 20 and 21 call static lambdas instead. Any selector not
 * handled at a given arity is passed on to the ModuleBody superclass.
 */
package com.lorrinia.bbc_urdu_service;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class new$frame extends ModuleBody
  {
    /**
     * Receiver for every selector that is not a static lambda. It must be assigned before those
     * selectors are applied, or the call fails with a NullPointerException.
     */
    new_ $main;
    
    /**
     * Handles zero-argument calls. Targets with no useful result, such as $define, return
     * Values.empty so the caller still receives an Object.
     */
    public Object apply0(ModuleMethod method)
      throws Throwable
    {
      switch (method.selector)
        {
        case 16: 
          return new_.lambda2();
        case 17: 
          this.$main.$define();
          return Values.empty;
        case 18: 
          return new_.lambda3();
        case 19: 
          return this.$main.new$Initialize();
        case 20: 
          return new_.lambda4();
        case 21: 
          return new_.lambda5();
        case 22: 
          return this.$main.AdMob_Banner1$AdLoaded();
        }
      // Selectors outside 16 to 22 are delegated to ModuleBody's zero-argument handling.
      return super.apply0(method);
    }
    
    /**
     * Every zero-argument selector handled here is accepted without checks. A return of 0 signals
     * a match, and pc = 0 records that no argument values were saved in the context.
     */
    public int match0(ModuleMethod method, CallContext context)
    {
      switch (method.selector)
        {
        case 16: 
          context.proc = method;
          context.pc = 0;
          return 0;
        case 17: 
          context.proc = method;
          context.pc = 0;
          return 0;
        case 18: 
          context.proc = method;
          context.pc = 0;
          return 0;
        case 19: 
          context.proc = method;
          context.pc = 0;
          return 0;
        case 20: 
          context.proc = method;
          context.pc = 0;
          return 0;
        case 21: 
          context.proc = method;
          context.pc = 0;
          return 0;
        case 22: 
          context.proc = method;
          context.pc = 0;
          return 0;
        }
      return super.match0(method, context);
    }
    
    /**
     * Handles one-argument calls. A failed cast is rethrown as WrongType, which carries the
     * procedure's Scheme-level name and the 1-based argument position rather than a bare
     * ClassCastException.
     */
    public Object apply1(ModuleMethod method, Object arg)
      throws Throwable
    {
      switch (method.selector)
        {
        case 1: 
          {
            Bundle bundle;
            try
              {
                bundle = (Bundle)arg;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "onCreate", 1, arg);
              }
            // Casting null to Bundle succeeds in Java, so onCreate can receive a null bundle here.
            this.$main.onCreate(bundle);
            return Values.empty;
          }
        case 2: 
          this.$main.androidLogForm(arg);
          return Values.empty;
        // Selector 4 is also handled in apply2. With one argument it calls the one-parameter
        // lookupInFormEnvironment, and with two it passes the extra argument along.
        case 4: 
          {
            Symbol symbol;
            try
              {
                symbol = (Symbol)arg;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg);
              }
            return this.$main.lookupInFormEnvironment(symbol);
          }
        case 6: 
          {
            Symbol symbol;
            try
              {
                symbol = (Symbol)arg;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
              }
            // The Java boolean is boxed into the canonical Boolean constants because apply methods
            // must return an Object.
            return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          }
        case 11: 
          this.$main.addToFormDoAfterCreation(arg);
          return Values.empty;
        case 12: 
          this.$main.sendError(arg);
          return Values.empty;
        case 13: 
          this.$main.processException(arg);
          return Values.empty;
        }
      return super.apply1(method, arg);
    }
    
    // -786431 (and following values) mark the argument position with the wrong type
    public int match1(ModuleMethod method, Object arg, CallContext context)
    {
      // On success, value1 holds the argument and pc = 1 records that one value was saved.
      // Selectors 2, 11 and 12 accept any object, so they never fail here.
      switch (method.selector)
        {
        case 1: 
          if (arg instanceof new_)
            {
              context.value1 = arg;
              context.proc = method;
              context.pc = 1;
              return 0;
            }
          return -786431;
        case 2: 
          context.value1 = arg;
          context.proc = method;
          context.pc = 1;
          return 0;
        case 4: 
          if (arg instanceof Symbol)
            {
              context.value1 = arg;
              context.proc = method;
              context.pc = 1;
              return 0;
            }
          return -786431;
        case 6: 
          if (arg instanceof Symbol)
            {
              context.value1 = arg;
              context.proc = method;
              context.pc = 1;
              return 0;
            }
          return -786431;
        case 11: 
          context.value1 = arg;
          context.proc = method;
          context.pc = 1;
          return 0;
        case 12: 
          context.value1 = arg;
          context.proc = method;
          context.pc = 1;
          return 0;
        case 13: 
          if (arg instanceof new_)
            {
              context.value1 = arg;
              context.proc = method;
              context.pc = 1;
              return 0;
            }
          return -786431;
        }
      return super.match1(method, arg, context);
    }
    
    /**
     * Handles two-argument calls. Only the first argument of selectors 3, 4 and 7 is type-checked,
     * and the second is passed through unchanged.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2)
      throws Throwable
    {
      switch (method.selector)
        {
        case 3: 
          {
            Symbol symbol;
            try
              {
                symbol = (Symbol)arg1;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
              }
            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
          }
        case 4: 
          {
            Symbol symbol;
            try
              {
                symbol = (Symbol)arg1;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
              }
            return this.$main.lookupInFormEnvironment(symbol, arg2);
          }
        case 7: 
          {
            Symbol symbol;
            try
              {
                symbol = (Symbol)arg1;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
              }
            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
          }
        case 8: 
          this.$main.addToEvents(arg1, arg2);
          return Values.empty;
        case 10: 
          this.$main.addToGlobalVars(arg1, arg2);
          return Values.empty;
        case 15: 
          // The handler found by lookupHandler is returned as is, unlike the storing selectors
          // above, which return Values.empty.
          return this.$main.lookupHandler(arg1, arg2);
        }
      return super.apply2(method, arg1, arg2);
    }
    
    /**
     * Covers the same selectors as apply2. For selectors 3, 4 and 7, a first argument that is not
     * a Symbol is reported as position 1 by returning -786431, and nothing is stored in the
     * context.
     */
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
    {
      switch (method.selector)
        {
        case 3: 
          if (arg1 instanceof Symbol)
            {
              context.value1 = arg1;
              context.value2 = arg2;
              context.proc = method;
              // pc = 2 tells the later apply step to read both value1 and value2 from the context.
              context.pc = 2;
              return 0;
            }
          return -786431;
        case 4: 
          if (arg1 instanceof Symbol)
            {
              context.value1 = arg1;
              context.value2 = arg2;
              context.proc = method;
              context.pc = 2;
              return 0;
            }
          return -786431;
        case 7: 
          if (arg1 instanceof Symbol)
            {
              context.value1 = arg1;
              context.value2 = arg2;
              context.proc = method;
              context.pc = 2;
              return 0;
            }
          return -786431;
        case 8: 
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
        case 10: 
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
        case 15: 
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
        }
      return super.match2(method, arg1, arg2, context);
    }
    
    /**
     * Handles four-argument calls. Selector 14 casts each argument in turn, so the WrongType it
     * throws names the first failing position, from 1 to 4.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable
    {
      switch (method.selector)
        {
        // Selector 9 hands all four values to addToComponents without any casts.
        case 9: 
          this.$main.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        case 14: 
          {
            Component component;
            try
              {
                component = (Component)arg1;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "dispatchEvent", 1, arg1);
              }
            String componentName;
            try
              {
                // A null componentName or eventName passes the String cast, so dispatchEvent must
                // cope with null names.
                componentName = (String)arg2;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "dispatchEvent", 2, arg2);
              }
            String eventName;
            try
              {
                eventName = (String)arg3;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
              }
            Object[] args;
            try
              {
                args = (Object[])arg4;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
              }
            // The boolean returned by dispatchEvent is boxed the same way as in apply1.
            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          }
        }
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
    
    /**
     * Arguments are checked one at a time, and each is stored only after it passes. The return
     * code therefore pins down the first bad position. For example, a valid first argument with a
     * wrong second one returns -786430 and leaves only value1 set.
     */
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
    {
      switch (method.selector)
        {
        // Selector 9 accepts any four values, matching the uncast call in apply4.
        case 9: 
          context.value1 = arg1;
          context.value2 = arg2;
          context.value3 = arg3;
          context.value4 = arg4;
          context.proc = method;
          context.pc = 4;
          return 0;
        case 14: 
          if (!(arg1 instanceof new_)) {
            return -786431;
          }
          context.value1 = arg1;
          if (!(arg2 instanceof Component)) {
            return -786430;
          }
          context.value2 = arg2;
          if (!(arg3 instanceof String)) {
            return -786429;
          }
          context.value3 = arg3;
          if (!(arg4 instanceof String)) {
            return -786428;
          }
          context.value4 = arg4;
          context.proc = method;
          // pc = 4 records that all four context slots were filled, so the apply step reads value1
          // through value4.
          context.pc = 4;
          return 0;
        }
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    }
  }
