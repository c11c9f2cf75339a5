/*
 * One job class covers twenty-four variants, chosen by a state byte, each of which finishes with a
 * pm2 session. combine takes a scope and a completion, uses k to make a fresh job with the same
 * session and state bound to that completion, and immediately runs that job's m with gf3.a. In
 * most states m passes the string from session.q.d() and one of several serializers to
 * JsonProvider.json. On success it closes the session and returns the decoded object. States 12,
 * 14, 18 and the default only close the session and return gf3.a.
 */
package unnamed;

final public class DatabaseExportJob extends p43 implements TwoArgSuspendFunction {

   /**
    * Selects the branch in combine, k and m. k copies values 0 to 22 unchanged and maps every
    * other value to 23, which m handles in its default branch.
    */
   final public byte state;
   /**
    * Shared by every copy that k makes, so the copy whose m runs reads and closes the same session
    * this instance was built with.
    */
   final public pm2 session;

   /**
    * The completion goes straight to the superclass constructor; state and session are stored only
    * after that call returns.
    */
   public DatabaseExportJob(pm2 session, c30 completion, byte state) {
      super(2, completion);
      this.state = state;
      this.session = session;
   }

   /**
    * arg1 must be an s30 and arg2 a c30, or the casts throw ClassCastException before any job is
    * created. Every branch runs m on a new job from k, never on this instance.
    */
   @Override
   public final Object combine(Object arg1, Object arg2) {
      byte state = this.state;
      gf3 unit = gf3.a;
      s30 scope = (s30) arg1;
      c30 completion = (c30) arg2;
      // The branches differ only in their return value. Most return whatever m gives back. States
      // 12, 14, 18 and the default discard it and return gf3.a, which is also what m returns in
      // those states.
      switch (state) {
         case 0:
            // For state 0 the value returned is the decoded object produced in m, typed only as
            // Object.
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 1:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 2:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 3:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 4:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 5:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 6:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 7:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 8:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 9:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 10:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 11:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 12:
            {
               ((DatabaseExportJob) k(completion, scope)).m(unit);
               return unit;
            }
         case 13:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 14:
            {
               ((DatabaseExportJob) k(completion, scope)).m(unit);
               return unit;
            }
         case 15:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 16:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 17:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 18:
            {
               ((DatabaseExportJob) k(completion, scope)).m(unit);
               return unit;
            }
         case 19:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 20:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 21:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         case 22:
            return ((DatabaseExportJob) k(completion, scope)).m(unit);
         default:
            {
               ((DatabaseExportJob) k(completion, scope)).m(unit);
               return unit;
            }
      }
   }

   @Override
   public final c30 k(c30 completion, Object me) {
      byte state = this.state;
      switch (state) {
         case 0:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 0);
               return o;
            }
         case 1:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 1);
               return o;
            }
         case 2:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 2);
               return o;
            }
         case 3:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 3);
               return o;
            }
         case 4:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 4);
               return o;
            }
         case 5:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 5);
               return o;
            }
         case 6:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 6);
               return o;
            }
         case 7:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 7);
               return o;
            }
         case 8:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 8);
               return o;
            }
         case 9:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 9);
               return o;
            }
         case 10:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 10);
               return o;
            }
         case 11:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 11);
               return o;
            }
         case 12:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 12);
               return o;
            }
         case 13:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 13);
               return o;
            }
         case 14:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 14);
               return o;
            }
         case 15:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 15);
               return o;
            }
         case 16:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 16);
               return o;
            }
         case 17:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 17);
               return o;
            }
         case 18:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 18);
               return o;
            }
         case 19:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 19);
               return o;
            }
         case 20:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 20);
               return o;
            }
         case 21:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 21);
               return o;
            }
         case 22:
            {
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 22);
               return o;
            }
         default:
            {
               // Any state outside 0 to 22, including a negative byte, becomes 23 in the copy.
               // That state reaches m's default branch, which reads nothing and only closes the
               // session.
               DatabaseExportJob o = new DatabaseExportJob(session, completion, (byte) 23);
               return o;
            }
      }
   }

   // Each decoding case reads the response body as text, decodes it with the
   // matching serializer and closes the response; the others only close it.
   @Override
   public final Object m(Object result) {
      // The fields are copied into locals once. Each branch below ends in a return or a throw, so
      // no branch falls through into the next.
      byte mByte = this.state;
      gf3 unit = gf3.a;
      pm2 session = this.session;
      switch (mByte) {
         case 0:
            {
               // wa1.Q(result) runs before the session is touched; if it throws, this branch
               // neither reads nor closes the session.
               wa1.Q(result);
               Object decoded;
               // Reading the string and decoding it share one try, so a failure in either step
               // goes through the catch below.
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  // Config's serializer is also used by states 2, 5 and 13, whose branches are
                  // identical to this one.
                  decoded = json.a((kb1) Config.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               // Reached only when decoding succeeded, so close follows a complete read and
               // decode.
               session.close();
               return decoded;
            }
         case 1:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  // State 1 is the only state that decodes with Result's serializer.
                  decoded = json.a((kb1) Result.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 2:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) Config.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 3:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  // State 3 is the only Settings decode, and state 4 below is the only Profile
                  // decode; both have the same shape as state 0.
                  decoded = json.a((kb1) Settings.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 4:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) Profile.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 5:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) Config.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 6:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  // Channel's serializer is shared by states 6, 15, 16, 21 and 22; those branches
                  // differ only in their state number.
                  decoded = json.a((kb1) Channel.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 7:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  // States 7, 8 and 9 each use a serializer no other state uses: Program,
                  // LocaleList2 and MeInfo.
                  decoded = json.a((kb1) Program.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 8:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) LocaleList2.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 9:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) MeInfo.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 10:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  // Epg's serializer is used here and by state 17.
                  decoded = json.a((kb1) Epg.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 11:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  // State 11 is the last state before the first branch that does no decoding.
                  decoded = json.a((kb1) Guide.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 12:
            // Nothing is read from session.q in this branch. The session is closed right after
            // wa1.Q, and gf3.a is returned, which combine also returns for this state.
            wa1.Q(result);
            session.close();
            return unit;
         case 13:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) Config.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 14:
            // State 14 behaves exactly like state 12.
            wa1.Q(result);
            session.close();
            return unit;
         case 15:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) Channel.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 16:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) Channel.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 17:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) Epg.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 18:
            // State 18 is the third state that only closes the session.
            wa1.Q(result);
            session.close();
            return unit;
         case 19:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  // States 19 and 20 are the only decodes with Device's and Playlist's
                  // serializers.
                  decoded = json.a((kb1) Device.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 20:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) Playlist.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 21:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) Channel.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         case 22:
            {
               wa1.Q(result);
               Object decoded;
               try {
                  g91 json = JsonProvider.json;
                  String body = session.q.d();
                  ya2 module = json.b;
                  decoded = json.a((kb1) Channel.Companion.serializer(), body);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     jf.s(session, e);
                  }
               }
               session.close();
               return decoded;
            }
         default:
            // Covers 23, which k produces for any state outside 0 to 22, as well as any such value
            // passed straight to the constructor. It behaves like state 12.
            wa1.Q(result);
            session.close();
            return unit;
      }
   }
}
